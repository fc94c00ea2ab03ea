/*
 * cardBitmap holds the chosen card, or null, and only showCard changes it, resetting the result
 * views at the same time. A pick goes through MainActivity.requestPhotos and comes back in
 * onActivityResult, which decodes the first chosen path. recognize sends cardBitmap to the bank
 * card analyzer and shows the number, the expiry when there is one, and the image of the number.
 */
package cn.rennolor.idphoto.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.databinding.ActivityBankCardRecognitionBinding;
import cn.rennolor.idphoto.util.BitmapUtils;

import com.huawei.hms.mlsdk.card.MLCardAnalyzerFactory;
import com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzer;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.zhihu.matisse.Matisse;

import java.util.List;

/**
 * Reads the number of a bank card from a chosen image and shows it with the part of the image
 * that holds it.
 */
public class BankCardRecognitionActivity extends AppCompatActivity {

    /**
     * Results with any other request code are ignored in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_CARD = 23;

    private ActivityBankCardRecognitionBinding binding;
    private Bitmap cardBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankCardRecognitionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(v -> finish());
        binding.avatarAdd.setOnClickListener(v -> requestPhoto());
        binding.avatarDelete.setOnClickListener(v -> showCard(null));
        binding.btnSfz.setOnClickListener(v -> recognize());
        // Starts in the sample state: delete hidden, no result text and no number image.
        showCard(null);
    }

    private void requestPhoto() {
        MainActivity.requestPhotos(this, REQUEST_CODE_CHOOSE_CARD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Intent leaves the current card in place.
        if (requestCode == REQUEST_CODE_CHOOSE_CARD && resultCode == RESULT_OK && data != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && !paths.isEmpty()) {
                Bitmap bitmap = BitmapUtils.getBitmapFromFile(paths.get(0));
                // When decoding gives null, the card already shown stays.
                if (bitmap != null) {
                    showCard(bitmap);
                }
            }
        }
    }

    /** Shows the card in place of the sample, or the sample again when bitmap is null. */
    private void showCard(Bitmap bitmap) {
        cardBitmap = bitmap;
        binding.avatarImg.setImageBitmap(bitmap);
        binding.avatarImg.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
        binding.avatarSampleImg.setVisibility(bitmap == null ? View.VISIBLE : View.GONE);
        binding.avatarDelete.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
        binding.showResult.setText("");
        binding.number.setImageDrawable(null);
    }

    private void recognize() {
        if (cardBitmap == null) {
            Toast.makeText(this, R.string.bank_card_choose_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // Kept locally so the listeners can tell whether the card they analysed is still the one
        // shown; the user may delete or replace it before the analyzer answers.
        Bitmap bitmap = cardBitmap;
        // Shows a progress text and clears any old number image until the result comes.
        binding.showResult.setText(R.string.bank_card_recognizing);
        binding.number.setImageDrawable(null);
        MLBcrAnalyzer analyzer = MLCardAnalyzerFactory.getInstance().getBcrAnalyzer();
        MLFrame frame = new MLFrame.Creator().setBitmap(bitmap).create();
        analyzer.asyncAnalyseFrame(frame).addOnSuccessListener(bankCard -> {
            // a result for a card that was since removed or replaced is dropped
            if (bitmap != cardBitmap) {
                return;
            }
            // The number goes through a string resource, and the expiry line is added only when
            // the analyzer found one.
            String result = getString(R.string.bank_card_number, bankCard.getNumber());
            if (bankCard.getExpire() != null) {
                result += "\n" + getString(R.string.bank_card_expire, bankCard.getExpire());
            }
            binding.showResult.setText(result);
            // The part of the card image that holds the number, shown under the text.
            binding.number.setImageBitmap(bankCard.getNumberBitmap());
        }).addOnFailureListener(e -> {
            // Same check as on success: a failure for a card that is no longer shown leaves the
            // new card's views alone.
            if (bitmap == cardBitmap) {
                binding.showResult.setText(R.string.bank_card_not_found);
            }
        });
    }
}
